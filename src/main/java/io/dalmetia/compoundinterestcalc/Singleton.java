package io.dalmetia.compoundinterestcalc;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;

public class Singleton {


        /**
         * Lazy creation is not synchronized, so it assumes access only from the main thread.
         */
        private static Singleton sInstance;

    // variable to keep track of how many times the ad check has been called.
    // The interstitial is shown each time the count reaches a multiple of five.
        private int interstialNumber = 1;
        /**
         * The getters return the live lists and the setters store the caller's list without
         * copying, so all callers share one state.
         */
        private ArrayList<Entry> mEntryArrayList1 = new ArrayList<>();
        private ArrayList<Entry> mEntryArrayList2 = new ArrayList<>();
        private ArrayList<Entry> mEntryArrayList3= new ArrayList<>();

        public static Singleton getInstance(){
            if(sInstance == null){
                sInstance = new Singleton();
            }
            return sInstance;
        }

        private Singleton(){

        }


        public void addToEntryArrayList1(Entry e){
            mEntryArrayList1.add(e);
        }

        public void addToEntryArrayList2(Entry e){
            mEntryArrayList2.add(e);
        }

        public void addToEntryArrayList3(Entry e){
            mEntryArrayList3.add(e);
        }

        public ArrayList<Entry> getEntryArrayList1() {
            return mEntryArrayList1;
        }

        public void setEntryArrayList1(ArrayList<Entry> entryArrayList1) {
            mEntryArrayList1 = entryArrayList1;
        }

        public ArrayList<Entry> getEntryArrayList2() {
            return mEntryArrayList2;
        }

        public void setEntryArrayList2(ArrayList<Entry> entryArrayList2) {
            mEntryArrayList2 = entryArrayList2;
        }

        public ArrayList<Entry> getEntryArrayList3() {
            return mEntryArrayList3;
        }

        public void setEntryArrayList3(ArrayList<Entry> entryArrayList3) {
            mEntryArrayList3 = entryArrayList3;
        }

    /**
     * determines if an ad should be shown
     * @return boolean from checking whether interstial number has reached
     * a multiple of five or not
     *
     */

    public boolean should_I_Show_Ad(){

        if (interstialNumber++ % 5 == 0) {
            return true;
        }
        return false;
    }
    }
