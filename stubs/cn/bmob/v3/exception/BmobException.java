package cn.bmob.v3.exception;

/**
 * Stand-in for the Bmob Android SDK and its cloud: a query that failed.
 */
public class BmobException extends Exception {

    public BmobException(Throwable cause) {
        super(cause);
    }
}
