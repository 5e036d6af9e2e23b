package com.telroto.sdk;

public final class R {

    private R() {

    }
}
