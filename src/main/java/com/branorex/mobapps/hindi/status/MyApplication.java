/*
 * Keeps one piece of selected status text in the Application object, where any component that
 * reaches it can set or read it.
 */
package com.branorex.mobapps.hindi.status;

import android.app.Application;

public class MyApplication extends Application {

    /**
     * Stays null until setsSelectedContent is first called.
     */
    private String sSelectedContent;
    public MyApplication(){}
    public String getsSelectedContent()
    {
        return sSelectedContent;
    }
    public void setsSelectedContent(String sSelectedContentMain)  {
        this.sSelectedContent = sSelectedContentMain;
    }
}
