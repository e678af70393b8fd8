/*
 * Records uncaught exceptions as crash reports before the app dies. getInstance creates the one
 * shared handler, and init must run first to save the previous default handler and install this
 * one. On a crash the handler stores an ExceptionInfo, passes its JSON to
 * TcStatInterface.crashListener if one is set, chains to the saved handler and then kills the
 * process.
 */
package com.at.skysdk.core;

import android.content.Context;

import com.at.skysdk.bean.body.AppActionType;
import com.at.skysdk.bean.body.ExceptionInfo;
import com.at.skysdk.db.helper.DataConstruct;
import com.at.skysdk.db.helper.StaticsAgent;
import com.at.skysdk.util.DeviceUtil;
import com.at.skysdk.util.JsonUtil;
import com.at.skysdk.util.LogUtil;

public class TcCrashHandler implements Thread.UncaughtExceptionHandler {

    private Context context;
    public static TcCrashHandler INSTANCE;

    public interface CrashListener{
        void crashInterface(String json);
    }

    private Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

    private TcCrashHandler(){

    }

    public void init(Context context) {
        this.context = context;
        // Saved before it is replaced, so a crash still reaches whatever handler was installed
        // earlier.
        uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public static TcCrashHandler getInstance(){
        if(INSTANCE==null){
            INSTANCE = new TcCrashHandler();
        }
        return INSTANCE;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        if(e!=null){
            StackTraceElement[] stack = e.getStackTrace();
            LogUtil.i("crashTest",stack.length+"---");
            StringBuffer toStirng = new StringBuffer();
            toStirng.append(e.getMessage()+"\n");
            // Walks the frames from last to first, so the outermost caller comes first and the
            // throw site comes last. With frames [a,b,c], the text lists c, b, a after the
            // message. Only this throwable's own frames appear, not those of its cause.
            for (int i = stack.length - 1; i >= 0; i--) {
                toStirng.append(stack[i].getFileName() + ":" + stack[i].getClassName() + "." + stack[i].getMethodName() + "(" +
                        stack[i].getLineNumber() + ")"+"\n");
            }
            LogUtil.i("crashTest",toStirng.toString());
            long endTime = System.currentTimeMillis();
            long appActiveTime = endTime-DataConstruct.activeTimeStart;
            long appAliveTime = endTime-DataConstruct.aliveTimeStart;
            DataConstruct.storeAppAction(AppActionType.APPBACKGROUD);
            ExceptionInfo exception = new ExceptionInfo(DeviceUtil.getPhoneModel(),DeviceUtil.getSystemModel(),DeviceUtil.getSystemVersion()+"",toStirng.toString(),TcHeadrHandle.getHeader(context),appActiveTime,appAliveTime);
            StaticsAgent.storeObject(exception);
            if(TcStatInterface.crashListener!=null){
                TcStatInterface.crashListener.crashInterface(JsonUtil.toJSONString(exception));
            }



        }
        // Runs even when e is null, so the earlier handler always sees the event. The process is
        // then killed in case that handler returns.
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(t, e);
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        //退出程序
        System.exit(0);
    }
}
