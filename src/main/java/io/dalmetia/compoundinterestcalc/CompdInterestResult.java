/*
 * Shows the outcome of a compound-interest run: a sentence with the tenure and the formatted
 * future value, and a line chart of yearly balances. newIntent packs the future value and the
 * tenure text as extras. onCreate reads them back and parses the tenure as an int. That int
 * chooses the plural form of the sentence and sets the x-axis label count. The three chart series
 * come from entry lists fetched through Singleton, which CompoundInterestFragment.calculate clears
 * and then adds to before this screen is started.
 */
package io.dalmetia.compoundinterestcalc;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class CompdInterestResult extends AppCompatActivity {
    /**
     * Extra keys shared by newIntent and onCreate, so the writer and the reader always agree on
     * the names.
     */
    private static final String EXTRA_PRINCIPAL = "final_principal_calc";
    private static final String EXTRA_INVESTMENT_TENURE = "tenure_of_inv";

    private LineChart mLineChart;

    /**
     * years is the tenure as text, and onCreate passes it to Integer.parseInt, so it must be
     * whole-number text such as "5".
     */
    public static Intent newIntent(Context c, double final_principal, String years){
        Intent i = new Intent(c, CompdInterestResult.class);
        i.putExtra(EXTRA_PRINCIPAL, final_principal);
        i.putExtra(EXTRA_INVESTMENT_TENURE, years);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compd_interest_result);


        // dataText
        TextView final_principal_txtView = (TextView) findViewById(R.id.final_principal);
        // Groups thousands and keeps at most two decimals, so 1500.5 shows as "$1,500.5" once the
        // dollar sign is prefixed.
        final DecimalFormat decimalFormat = new DecimalFormat("#,###.##");


        Intent intent = getIntent();
        // A missing principal extra reads as 0.
        double _final_principal = intent.getDoubleExtra(EXTRA_PRINCIPAL, 0);
        String _tenure = intent.getStringExtra(EXTRA_INVESTMENT_TENURE);
        int tenure = Integer.parseInt(_tenure);
        // The tenure both picks the plural form and fills the first format argument, and the
        // dollar-prefixed amount fills the second.
        String text = getResources()
                .getQuantityString(R.plurals.string_format_plurals, tenure, tenure, "$"+decimalFormat.format(_final_principal));
        final_principal_txtView.setText(text);


        // for graphs
        mLineChart = (LineChart) findViewById(R.id.graph);

        XAxis xAxis = mLineChart.getXAxis();
        // Forcing exactly tenure labels spaces them one per year across the points at x = 1 to
        // tenure.
        xAxis.setLabelCount(tenure, true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);


        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        // Series 1, 2 and 3 read the upper band, base rate and lower band lists. On a single-rate
        // run all three hold the same points, so the lines overlap.
        LineDataSet dataSet1 = new LineDataSet(setYAxisValues1(), "Above Base Rate");
        dataSet1.setColor(Color.BLUE);
        dataSet1.setFillColor(Color.GRAY);
        dataSet1.setDrawFilled(true);
        dataSet1.setLineWidth(2);
        dataSet1.setValueTextSize(12);
        dataSets.add(dataSet1);

        LineDataSet dataSet2 = new LineDataSet(setYAxisValues2(), "Base Rate");
        dataSet2.setColor(Color.RED);
        dataSet2.setFillColor(Color.RED);
        dataSet2.setDrawFilled(true);
        // Fill alpha is on a 0 to 255 scale, so 50 is roughly a fifth opaque.
        dataSet2.setFillAlpha(50);
        dataSet2.setLineWidth(2);
        dataSet2.setValueTextSize(12);
        dataSets.add(dataSet2);

        LineDataSet dataSet3 = new LineDataSet(setYAxisValues3(), "Below Base Rate");
        dataSet3.setColor(Color.parseColor("#00ff00"));
        dataSet3.setFillColor(Color.GRAY);
        dataSet3.setDrawFilled(true);
        dataSet3.setFillAlpha(80);
        dataSet3.setLineWidth(2);
        dataSet3.setValueTextSize(12);
        dataSets.add(dataSet3);


        LineData data = new LineData( dataSets);

        mLineChart.setData(data);
        mLineChart.setDescription(null);
    }

    /**
     * The helpers fetch the series from Singleton once, when the chart is built, so the chart
     * shows whatever the last calculate added.
     */
    private ArrayList<Entry> setYAxisValues1(){
        return Singleton.getInstance().getEntryArrayList1();
    }

    private ArrayList<Entry> setYAxisValues2(){
        return Singleton.getInstance().getEntryArrayList2();
    }

    private ArrayList<Entry> setYAxisValues3(){
        return Singleton.getInstance().getEntryArrayList3();
    }

}
