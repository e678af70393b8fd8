package com.at.export.home;

public final class R {
    private R() {}
}
