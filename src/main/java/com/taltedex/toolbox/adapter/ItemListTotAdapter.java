/*
 * Inherits all row binding and tap handling from AbbreviationAdapter unchanged; only the class
 * type differs.
 */
package com.taltedex.toolbox.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/** 名称列表（首页；工具页和第三页的列表也用它），与缩写列表同样显示 */
public class ItemListTotAdapter extends AbbreviationAdapter {

    public ItemListTotAdapter(Context context, ArrayList<HashMap<String, Object>> data) {
        super(context, data);
    }
}
