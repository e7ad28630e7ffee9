/*
 * AsyncTask that calls loader.run on a background thread and passes its return value to
 * loader.loadedCallback on the main thread. With a null loader it returns null and skips the
 * callback.
 */
package com.company.project.common.task;

import android.content.Context;
import android.os.AsyncTask;

/**
 * 在后台调用 ILoadCallback 的 run，完成后回调 loadedCallback
 */
public class MyTask extends AsyncTask<Integer, Integer, Object> {
    public ILoadCallback loader;
    public Context mContext;

    public MyTask(Context context, ILoadCallback loader) {
        mContext = context;
        this.loader = loader;
    }

    @Override
    protected Object doInBackground(Integer... integers) {
        if (loader != null)
            return loader.run();
        return null;
    }

    @Override
    protected void onPostExecute(Object object) {
        if (loader != null)
            loader.loadedCallback(object);
    }
}
