package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

import java.util.List;

/**
 * Stand-in for the Bmob Android SDK and its cloud: receives a query's records, or the
 * exception that it failed with. Its type argument names the table.
 */
public interface FindListener<T> {
    void done(List<T> list, BmobException e);
}
