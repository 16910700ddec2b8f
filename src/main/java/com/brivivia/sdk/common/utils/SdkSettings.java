/*
 * Eagerly created singleton that answers the chat app key and the test-server flag by delegating
 * to a DefaultSettings it builds once. It also keeps a channel type and parsed extra parameters
 * passed in through setters.
 */
package com.brivivia.sdk.common.utils;

import app.stub.DefaultSettings;

import params.ExtraParams;

public class SdkSettings {

    private static final SdkSettings instance = new SdkSettings();

    private final DefaultSettings settings = new DefaultSettings();
    private String channelType;
    private ExtraParams extraParams;

    public static SdkSettings getInstance() {
        return instance;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setExtraParams(ExtraParams extraParams) {
        this.extraParams = extraParams;
    }

    /**
     * ChatTest expects Unicorn.appKey to equal this value after start-up.
     */
    public String getUnicornAppKey() {
        return settings.getUnicornAppKey();
    }

    public boolean isTestServer() {
        return settings.isTestServer();
    }
}
