/*
 * Turns lifecycle events into app usage records. ON_CREATE records an app start, each ON_START
 * stores a resume action and each ON_STOP records a background action, while every other event is
 * ignored. Events are dropped entirely when the running process name contains the package name
 * followed by the tool string resource.
 */
package com.at.skysdk.core;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.at.skysdk.R;
import com.at.skysdk.bean.body.AppActionType;
import com.at.skysdk.db.helper.DataConstruct;
import com.at.skysdk.util.LogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class MyLifecycleEventObserver implements LifecycleEventObserver {

    private Context mContext;
    public MyLifecycleEventObserver(Context context){
        mContext = context;
    }
    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {

        String currentProcessName = getProcessName();
        if(currentProcessName.contains(mContext.getPackageName()+mContext.getString(R.string.tool))){
            return;
        }

        if (event == Lifecycle.Event.ON_CREATE) {
            LogUtil.i("ON_CREATE");
            TcStatInterface.recordAppStart();
        }else if (event == Lifecycle.Event.ON_START) {
            LogUtil.i("ON_START");
            DataConstruct.storeAppAction(AppActionType.APPRESUME);
            //onResume
        } else if(event == Lifecycle.Event.ON_STOP){
            LogUtil.i("ON_STOP");
            TcStatInterface.recordAppBackground();
        }


    }

    /**
     * Reads the first line of /proc/<pid>/cmdline, and trim strips the trailing NUL padding. Any
     * failure, including a null line, yields an empty string, which the check above treats as a
     * non-matching process.
     */
    private String getProcessName() {
        String pName = "";
        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            pName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
        } catch (Exception e) {
            e.printStackTrace();
            pName = "";
        }
        return pName;
    }
}
