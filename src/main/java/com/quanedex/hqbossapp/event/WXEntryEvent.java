/*
 * Pairs a map of string keys to arbitrary values with an inComplete flag, both set by the
 * constructor.
 */
package com.quanedex.hqbossapp.event;

import java.util.HashMap;

public class WXEntryEvent
{

    public HashMap<String, Object> mWeChatMap;
    public boolean inComplete;

    public WXEntryEvent(HashMap<String, Object> weChatMap, boolean inComplete) {
        this.mWeChatMap = weChatMap;
        this.inComplete = inComplete;
    }
}
