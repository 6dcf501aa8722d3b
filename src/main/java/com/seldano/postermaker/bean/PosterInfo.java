/*
 * Holds one poster row, mapped by field name. The grid reads only thumbUrl, and layerInfos has a
 * setter but no getter.
 */
package com.seldano.postermaker.bean;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.datatype.BmobFile;

import java.util.ArrayList;

/**
 * A poster record of the PosterInfo table.
 */
public class PosterInfo extends BmobObject {
    private String pointsString;
    private ArrayList<LayerInfo> layerInfos;
    private BmobFile thumbUrl;

    public String getPointsString() {
        return pointsString;
    }

    public void setLayerInfos(ArrayList<LayerInfo> layerInfos) {
        this.layerInfos = layerInfos;
    }

    public BmobFile getThumbUrl() {
        return thumbUrl;
    }
}
