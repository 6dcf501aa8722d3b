/*
 * Holds one template row, mapped from the row by field name. Only layerInfos has a setter, so it
 * is the one field a caller fills after loading, from the layers that pointsString describes.
 */
package com.seldano.postermaker.bean;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.datatype.BmobFile;

import java.util.ArrayList;

/**
 * A picture-in-picture template record of the PipInfo table.
 */
public class PipInfo extends BmobObject {
    private String pointsString;
    /**
     * Stays null until setLayerInfos is called.
     */
    private ArrayList<LayerInfo> layerInfos;
    private BmobFile thumbUrl;
    private BmobFile detailUrl;
    /**
     * In the test rows, blurNumber, number and vip reach the detail screen as the photo_blur,
     * photonumber and vip extras.
     */
    private int blurNumber;
    private int number;
    private boolean vip;

    public String getPointsString() {
        return pointsString;
    }

    public ArrayList<LayerInfo> getLayerInfos() {
        return layerInfos;
    }

    public void setLayerInfos(ArrayList<LayerInfo> layerInfos) {
        this.layerInfos = layerInfos;
    }

    public BmobFile getThumbUrl() {
        return thumbUrl;
    }

    public BmobFile getDetailUrl() {
        return detailUrl;
    }

    public int getBlurNumber() {
        return blurNumber;
    }

    public int getNumber() {
        return number;
    }

    public boolean isVip() {
        return vip;
    }
}
