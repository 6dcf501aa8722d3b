package cn.bmob.v3;

import java.io.Serializable;

/**
 * Stand-in for the Bmob Android SDK and its cloud: the base of every record class. A record is
 * mapped from a row of its table by the field names.
 */
public class BmobObject implements Serializable {
}
