package binder;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

import android.support.v4.os.IResultReceiver;

/**
 * Parcelable wrapper around an IResultReceiver binder, so a result can be sent back to the side that
 * wrote it.
 */
public class BinderCallback implements Parcelable {

    public class CallbackStub extends IResultReceiver.Stub {

        @Override
        public void send(int resultCode, Bundle resultData) {
            // Deliver on the handler's thread when one is set, otherwise directly
            if (handler != null) {
                handler.post(new ResultRunnable(resultCode, resultData));
            } else {
                dispatchResult(resultCode, resultData);
            }
        }
    }

    /**
     * Captures both values so they reach dispatchResult unchanged when the handler runs this
     * later.
     */
    public class ResultRunnable implements Runnable {
        public final int resultCode;
        public final Bundle resultData;

        public ResultRunnable(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        @Override
        public void run() {
            dispatchResult(resultCode, resultData);
        }
    }

    /**
     * This base version ignores the result. Every delivery path ends here.
     */
    public void dispatchResult(int resultCode, Bundle resultData) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Locked so concurrent writes create at most one stub, and every parcel carries the same
        // binder.
        synchronized (this) {
            // Create a local stub the first time this object is written out
            if (callback == null) {
                callback = new CallbackStub();
            }
            out.writeStrongBinder(callback.asBinder());
        }
    }

    public IResultReceiver callback;

    public static final Parcelable.Creator<BinderCallback> CREATOR
            = new Parcelable.Creator<BinderCallback>() {
        public BinderCallback createFromParcel(Parcel in) {
            return new BinderCallback(in);
        }

        public BinderCallback[] newArray(int size) {
            return new BinderCallback[size];
        }
    };

    public final boolean oneWay = false;
    public final Handler handler = null;

    public BinderCallback(Parcel in) {
        callback = IResultReceiver.Stub.asInterface(in.readStrongBinder());
    }

}
