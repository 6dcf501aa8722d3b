package cn.bmob.v3.datatype;

import java.io.Serializable;

/**
 * Stand-in for the Bmob Android SDK and its cloud: a file stored in the cloud, a row's
 * {"url": ...} value.
 */
public class BmobFile implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
