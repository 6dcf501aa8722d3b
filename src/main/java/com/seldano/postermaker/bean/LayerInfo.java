package com.seldano.postermaker.bean;

import java.io.Serializable;

/**
 * One layer of a template, parsed from its pointsString. Serializable because the list travels in
 * an Intent.
 */
public class LayerInfo implements Serializable {
}
