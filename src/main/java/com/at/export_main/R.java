package com.at.export_main;

public final class R {
    private R() {}
}
