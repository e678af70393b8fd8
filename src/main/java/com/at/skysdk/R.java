package com.at.skysdk;

public final class R
{
    private R()
    {
    }

    public static final class string
    {
        public static final int tool = 2131755250;

        private string() {
        }
    }
}
