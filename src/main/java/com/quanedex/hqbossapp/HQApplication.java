/*
 * Keeps the running Application in a static field so any code can reach a Context, and installs
 * EventBus's default bus with the generated subscriber index when the process creates the
 * application.
 */
package com.quanedex.hqbossapp;

import android.app.Application;
import android.content.Context;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import app.eventbus.index.EventBusSubscriberIndex;

/**
 * 应用入口
 * 保存应用实例供全局取用,并安装 EventBus 订阅索引
 */
public class HQApplication extends Application {

    private static HQApplication instance;

    public static HQApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * Throws NullPointerException if called before onCreate has set instance.
     */
    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        try {
            EventBus.builder().addIndex(new EventBusSubscriberIndex()).installDefaultEventBus();
        } catch (EventBusException e) {
            // 默认总线在进程内只能安装一次,再次创建应用时沿用已安装的总线
        }
    }
}
