package com.at.export.mine;

public final class R {
    private R() {}
}
