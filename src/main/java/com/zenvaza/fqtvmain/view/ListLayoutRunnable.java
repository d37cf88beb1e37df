/*
 * Asks the HorizontalListView for a new layout when run, which lets a layout request be posted and
 * carried out later.
 */
package com.zenvaza.fqtvmain.view;

class ListLayoutRunnable implements Runnable{
	final HorizontalListView list;
	ListLayoutRunnable(HorizontalListView list){
		this.list=list;
	}
	@Override
    public void run() {
        list.requestLayout();
    }

}
