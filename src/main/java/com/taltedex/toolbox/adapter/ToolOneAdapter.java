/*
 * A plain subclass of ItemListTotAdapter that changes no behaviour, so rows render as in
 * AbbreviationAdapter.
 */
package com.taltedex.toolbox.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

public class ToolOneAdapter extends ItemListTotAdapter {

    public ToolOneAdapter(Context context, ArrayList<HashMap<String, Object>> data) {
        super(context, data);
    }
}
