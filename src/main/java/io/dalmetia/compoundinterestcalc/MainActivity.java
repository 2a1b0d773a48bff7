/*
 * Hosts the calculator tabs in a ViewPager kept in step with a TabLayout, along with a speed-dial
 * FAB, a rating prompt, a banner ad and an interstitial ad. The FAB's calculate and reset items
 * act on the compound-interest fragment on page 0 and the savings-goal fragment on page 1.
 * Fragments call back through the implemented interfaces. The compound-interest fragment's clicks
 * reach loadAd, while the loan and others fragments get a coming-soon snackbar. Each FAB item also
 * goes through loadAd, which may show a loaded interstitial and otherwise keeps one loading.
 */
package io.dalmetia.compoundinterestcalc;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import io.dalmetia.compoundinterestcalc.databinding.ActivityMainBinding;
import io.github.yavski.fabspeeddial.FabSpeedDial;
import io.github.yavski.fabspeeddial.SimpleMenuListenerAdapter;

public class MainActivity extends AppCompatActivity implements SavingsGoalFragment.Callback, CompoundInterestFragment.Callback,
        LoanFragment.OnFragmentInteractionListener, OthersFragment.OnFragmentInteractionListener{
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private InterstitialAd mInterstitialAd;

    private static final String TAG = "MainActivity";

    /**
     * mTab1 and mTab2 are the only fragments the FAB calls.
     */
    private CompoundInterestFragment mTab1;
    private SavingsGoalFragment mTab2;
    private LoanFragment mTab3;
    private OthersFragment mTab4;

    private ActivityMainBinding mBinding;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(MainActivity.this, R.layout.activity_main);

        tabLayout = mBinding.tabLayout;
        viewPager = mBinding.viewPager;
        FabSpeedDial fabSpeedDial = mBinding.fabSpeedDial;


        // Fragments are made once and reused; after a recreation instantiateItem below points the
        // fields at the fragments the adapter restored, so the FAB calls reach the pages shown.
        mTab1 = new CompoundInterestFragment();
        mTab2 = new SavingsGoalFragment();
        mTab3 = new LoanFragment();
        mTab4 = new OthersFragment();


        //  TAB-LAYOUT

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);


        FragmentManager fragmentManager = getSupportFragmentManager();

        viewPager.setAdapter(new FragmentStatePagerAdapter(fragmentManager) {

            @Override
            public Fragment getItem(int position) {

                Fragment fragment = null;

                switch (position) {
                    case 0:
                        fragment = mTab1;
                        break;
                    case 1:
                        fragment = mTab2;
                        break;
                    case 2:
                        fragment = mTab3;
                        break;
                    case 3:
                        fragment = mTab4;
                        break;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                // The page count follows the TabLayout's tab count, keeping pages and tabs one to
                // one.
                return tabLayout.getTabCount();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Object fragment = super.instantiateItem(container, position);
                // Only positions 0 and 1 are reassigned, matching the two fields the FAB uses.
                if (position == 0) {
                    mTab1 = (CompoundInterestFragment) fragment;
                } else if (position == 1) {
                    mTab2 = (SavingsGoalFragment) fragment;
                }
                return fragment;
            }

        });

        // Swiping a page moves the tab indicator, and the tab listener below moves the pager when
        // a tab is tapped, so the two stay in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


//      FAB

        fabSpeedDial.setMenuListener(new SimpleMenuListenerAdapter() {
            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {

                boolean handled = true;
                int id = menuItem.getItemId();
                // The current page decides which fragment receives the action.
                int tabPosition = viewPager.getCurrentItem();

                // The ad check runs before the action for every item, including unrecognised ones.
                loadAd();

                if (id == R.id.calc) {
                    if (tabPosition == 0) {
                        mTab1.calculate();
                    }
                    else if (tabPosition == 1)
                    {
                        mTab2.calculate();

                    }

                }
                else if (id == R.id.reset) {
                    if (tabPosition == 0)
                        mTab1.reset();
                    else if (tabPosition == 1)
                    {
                        mTab2.reset();
                    }
                }
                else {
                    // Unknown items report unhandled. Calc and reset on pages 2 and 3 still report
                    // handled, although nothing runs for them.
                    handled = false;
                }



                return handled;
            }

        });


        // The prompt is built and shown on every onCreate. Submitted feedback is only written to
        // the error log.
        final RatingDialog ratingDialog = new RatingDialog.Builder(this)
                .threshold(3)
                .session(5)
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        Log.e(TAG, "onFormSubmitted_Feedback: " + feedback);
                    }
                }).build();

        ratingDialog.show();


        mAdView = mBinding.adView;
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

//For the InterstitialAd
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Requesting a new interstitial whenever one closes keeps the next one loading ahead of
        // the next loadAd call.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                requestNewInterstitial();
            }

        });
        requestNewInterstitial();


    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public void onResume() {
        super.onResume();
        mAdView.resume();
    }

    @Override
    public void onPause() {
        // The banner is paused before the activity pauses, and it is resumed after the activity
        // resumes.
        mAdView.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAdView.destroy();
    }

    @Override
    public void itemClicked() {
        loadAd();
    }

    private void loadAd() {

        // When Singleton allows an ad, a loaded interstitial is shown, or a load is started if
        // none is ready. Otherwise nothing is shown and a load starts only if none is ready.
        if (Singleton.getInstance().should_I_Show_Ad()) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                requestNewInterstitial();
            }
        }
        else {
            if (!mInterstitialAd.isLoaded())
                requestNewInterstitial();
        }
    }

    @Override
    public void onFragmentInteraction() {
        // The loan and others tabs report interaction here and get only a coming-soon message.
        Snackbar.make(mBinding.getRoot(), "Coming Soon!", Snackbar.LENGTH_LONG).show();
    }
}
