/*
 * Builds, once when the class is first initialized, a fixed CardList of KeyCode constants and
 * stores it in KEYS. A single ConfigBuilder gathers the codes through 223 add calls made in the
 * order written, and build then turns them into the list. All of this runs in a static
 * initializer, so an exception from any add or from build stops class initialization, and later
 * uses of the class fail as well.
 */
package unnamed;

public final class SupportedKeys {
    /**
     * KEYS is assigned exactly once, at the end of the static block, and being static final it
     * cannot point at another list later.
     */
    public static final CardList KEYS;

    static {
        // The builder is local to this block, so no other code can add to it before or after
        // build.
        ConfigBuilder builder = CardList.builder();

        // The adds below are straight-line calls with no loops or conditions, so each run produces
        // the same sequence.
        builder.add(KeyCode.UNKNOWN);

        builder.add(KeyCode.SOFT_LEFT);
        builder.add(KeyCode.SOFT_RIGHT);

        builder.add(KeyCode.HOME);

        // Navigating back.
        builder.add(KeyCode.BACK);

        // CALL and ENDCALL are the sixth and seventh calls.
        builder.add(KeyCode.CALL);
        builder.add(KeyCode.ENDCALL);

        // 0-9.
        builder.add(KeyCode.DIGIT_0);
        builder.add(KeyCode.DIGIT_1);
        builder.add(KeyCode.DIGIT_2);
        builder.add(KeyCode.DIGIT_3);
        builder.add(KeyCode.DIGIT_4);
        builder.add(KeyCode.DIGIT_5);
        builder.add(KeyCode.DIGIT_6);
        builder.add(KeyCode.DIGIT_7);
        builder.add(KeyCode.DIGIT_8);
        builder.add(KeyCode.DIGIT_9);

        builder.add(KeyCode.STAR);
        builder.add(KeyCode.POUND);

        // Arrow keys.
        builder.add(KeyCode.ARROW_UP);
        builder.add(KeyCode.ARROW_DOWN);
        builder.add(KeyCode.ARROW_LEFT);
        builder.add(KeyCode.ARROW_RIGHT);
        builder.add(KeyCode.ARROW_CENTER);

        // Volume.
        builder.add(KeyCode.VOLUME_UP);
        builder.add(KeyCode.VOLUME_DOWN);

        builder.add(KeyCode.POWER);
        builder.add(KeyCode.CAMERA);

        builder.add(KeyCode.CLEAR);

        // A-Z.
        builder.add(KeyCode.A);
        builder.add(KeyCode.B);
        builder.add(KeyCode.C);
        builder.add(KeyCode.D);
        builder.add(KeyCode.E);
        builder.add(KeyCode.F);
        builder.add(KeyCode.G);
        builder.add(KeyCode.H);
        builder.add(KeyCode.I);
        builder.add(KeyCode.J);
        builder.add(KeyCode.K);
        builder.add(KeyCode.L);
        builder.add(KeyCode.M);
        builder.add(KeyCode.N);
        builder.add(KeyCode.O);
        builder.add(KeyCode.P);
        builder.add(KeyCode.Q);
        builder.add(KeyCode.R);
        builder.add(KeyCode.S);
        builder.add(KeyCode.T);
        builder.add(KeyCode.U);
        builder.add(KeyCode.V);
        builder.add(KeyCode.W);
        builder.add(KeyCode.X);
        builder.add(KeyCode.Y);
        builder.add(KeyCode.Z);

        builder.add(KeyCode.COMMA);
        builder.add(KeyCode.PERIOD);

        // Left and right.
        builder.add(KeyCode.ALT_LEFT);
        builder.add(KeyCode.ALT_RIGHT);

        // Left and right.
        builder.add(KeyCode.SHIFT_LEFT);
        builder.add(KeyCode.SHIFT_RIGHT);

        builder.add(KeyCode.TAB);
        builder.add(KeyCode.SPACE);
        builder.add(KeyCode.SYM);
        builder.add(KeyCode.EXPLORER);

        builder.add(KeyCode.ENVELOPE);

        builder.add(KeyCode.ENTER);

        builder.add(KeyCode.DEL);

        // Thirteen codes, from GRAVE through FOCUS, are added in one run.
        builder.add(KeyCode.GRAVE);
        builder.add(KeyCode.MINUS);
        builder.add(KeyCode.EQUALS);
        builder.add(KeyCode.LEFT_BRACKET);
        builder.add(KeyCode.RIGHT_BRACKET);
        builder.add(KeyCode.BACKSLASH);
        builder.add(KeyCode.SEMICOLON);
        builder.add(KeyCode.APOSTROPHE);
        builder.add(KeyCode.SLASH);
        builder.add(KeyCode.AT);
        builder.add(KeyCode.NUM);
        builder.add(KeyCode.HEADSETHOOK);
        builder.add(KeyCode.FOCUS);

        builder.add(KeyCode.PLUS);

        // Ten codes follow, from MENU through MUTE.
        builder.add(KeyCode.MENU);
        builder.add(KeyCode.NOTIFICATION);
        builder.add(KeyCode.SEARCH);
        builder.add(KeyCode.MEDIA_PLAY_PAUSE);
        builder.add(KeyCode.MEDIA_STOP);
        builder.add(KeyCode.MEDIA_NEXT);
        builder.add(KeyCode.MEDIA_PREVIOUS);
        builder.add(KeyCode.MEDIA_REWIND);
        builder.add(KeyCode.MEDIA_FAST_FORWARD);
        builder.add(KeyCode.MUTE);

        builder.add(KeyCode.PAGE_UP);
        builder.add(KeyCode.PAGE_DOWN);

        builder.add(KeyCode.PICTSYMBOLS);

        builder.add(KeyCode.SWITCH_CHARSET);

        // A-C Buttons
        builder.add(KeyCode.BUTTON_A);
        builder.add(KeyCode.BUTTON_B);
        builder.add(KeyCode.BUTTON_C);

        builder.add(KeyCode.BUTTON_X);
        builder.add(KeyCode.BUTTON_Y);
        builder.add(KeyCode.BUTTON_Z);

        // Left and right.
        builder.add(KeyCode.BUTTON_L1);
        builder.add(KeyCode.BUTTON_R1);

        // Left and right.
        builder.add(KeyCode.BUTTON_L2);
        builder.add(KeyCode.BUTTON_R2);

        // Left and right.
        builder.add(KeyCode.BUTTON_THUMBL);
        builder.add(KeyCode.BUTTON_THUMBR);

        builder.add(KeyCode.BUTTON_START);
        builder.add(KeyCode.BUTTON_SELECT);
        builder.add(KeyCode.BUTTON_MODE);

        builder.add(KeyCode.ESCAPE);

        builder.add(KeyCode.FORWARD_DEL);

        // Left and right.
        builder.add(KeyCode.CTRL_LEFT);
        builder.add(KeyCode.CTRL_RIGHT);

        builder.add(KeyCode.CAPS_LOCK);
        builder.add(KeyCode.SCROLL_LOCK);

        // Left and right.
        builder.add(KeyCode.META_LEFT);
        builder.add(KeyCode.META_RIGHT);

        builder.add(KeyCode.FUNCTION);
        builder.add(KeyCode.SYSRQ);
        builder.add(KeyCode.BREAK);
        builder.add(KeyCode.HOME);
        builder.add(KeyCode.END);
        builder.add(KeyCode.INSERT);
        builder.add(KeyCode.FORWARD);
        builder.add(KeyCode.MEDIA_PLAY);
        builder.add(KeyCode.MEDIA_PAUSE);
        builder.add(KeyCode.MEDIA_CLOSE);
        builder.add(KeyCode.MEDIA_EJECT);
        builder.add(KeyCode.MEDIA_RECORD);

        // F1-F12
        builder.add(KeyCode.F1);
        builder.add(KeyCode.F2);
        builder.add(KeyCode.F3);
        builder.add(KeyCode.F4);
        builder.add(KeyCode.F5);
        builder.add(KeyCode.F6);
        builder.add(KeyCode.F7);
        builder.add(KeyCode.F8);
        builder.add(KeyCode.F9);
        builder.add(KeyCode.F10);
        builder.add(KeyCode.F11);
        builder.add(KeyCode.F12);

        builder.add(KeyCode.NUM_LOCK);

        // Numpad.
        builder.add(KeyCode.NUMPAD_0);
        builder.add(KeyCode.NUMPAD_1);
        builder.add(KeyCode.NUMPAD_2);
        builder.add(KeyCode.NUMPAD_3);
        builder.add(KeyCode.NUMPAD_4);
        builder.add(KeyCode.NUMPAD_5);
        builder.add(KeyCode.NUMPAD_6);
        builder.add(KeyCode.NUMPAD_7);
        builder.add(KeyCode.NUMPAD_8);
        builder.add(KeyCode.NUMPAD_9);

        builder.add(KeyCode.NUMPAD_DIVIDE);
        builder.add(KeyCode.NUMPAD_MULTIPLY);
        builder.add(KeyCode.NUMPAD_SUBTRACT);
        builder.add(KeyCode.NUMPAD_ADD);
        builder.add(KeyCode.NUMPAD_DOT);
        builder.add(KeyCode.NUMPAD_COMMA);
        builder.add(KeyCode.NUMPAD_ENTER);
        builder.add(KeyCode.NUMPAD_EQUALS);

        builder.add(KeyCode.NUMPAD_LEFT_PAREN);
        builder.add(KeyCode.NUMPAD_RIGHT_PAREN);

        // Nineteen calls run from VOLUME_MUTE to AVR_INPUT, and the POWER and INPUT codes come in
        // pairs for TV, STB and AVR.
        builder.add(KeyCode.VOLUME_MUTE);
        builder.add(KeyCode.INFO);
        builder.add(KeyCode.CHANNEL_UP);
        builder.add(KeyCode.CHANNEL_DOWN);
        builder.add(KeyCode.ZOOM_IN);
        builder.add(KeyCode.ZOOM_OUT);
        builder.add(KeyCode.TV);
        builder.add(KeyCode.WINDOW);
        builder.add(KeyCode.GUIDE);
        builder.add(KeyCode.DVR);
        builder.add(KeyCode.BOOKMARK);
        builder.add(KeyCode.CAPTIONS);
        builder.add(KeyCode.SETTINGS);
        builder.add(KeyCode.TV_POWER);
        builder.add(KeyCode.TV_INPUT);
        builder.add(KeyCode.STB_POWER);
        builder.add(KeyCode.STB_INPUT);
        builder.add(KeyCode.AVR_POWER);
        builder.add(KeyCode.AVR_INPUT);

        // The four PROG_ codes are added in the order red, green, yellow, blue.
        builder.add(KeyCode.PROG_RED);
        builder.add(KeyCode.PROG_GREEN);
        builder.add(KeyCode.PROG_YELLOW);
        builder.add(KeyCode.PROG_BLUE);

        builder.add(KeyCode.APP_SWITCH);

        // Sixteen numbered buttons, BUTTON_1 through BUTTON_16, are added in ascending order and
        // are separate from the lettered BUTTON_ codes above.
        builder.add(KeyCode.BUTTON_1);
        builder.add(KeyCode.BUTTON_2);
        builder.add(KeyCode.BUTTON_3);
        builder.add(KeyCode.BUTTON_4);
        builder.add(KeyCode.BUTTON_5);
        builder.add(KeyCode.BUTTON_6);
        builder.add(KeyCode.BUTTON_7);
        builder.add(KeyCode.BUTTON_8);
        builder.add(KeyCode.BUTTON_9);
        builder.add(KeyCode.BUTTON_10);
        builder.add(KeyCode.BUTTON_11);
        builder.add(KeyCode.BUTTON_12);
        builder.add(KeyCode.BUTTON_13);
        builder.add(KeyCode.BUTTON_14);
        builder.add(KeyCode.BUTTON_15);
        builder.add(KeyCode.BUTTON_16);

        builder.add(KeyCode.LANGUAGE_SWITCH);

        builder.add(KeyCode.MANNER_MODE);
        builder.add(KeyCode.MODE_3D);
        builder.add(KeyCode.CONTACTS);
        builder.add(KeyCode.CALENDAR);
        builder.add(KeyCode.MUSIC);
        builder.add(KeyCode.CALCULATOR);

        // Eight codes, from ZENKAKU_HANKAKU through KANA, are added together.
        builder.add(KeyCode.ZENKAKU_HANKAKU);
        builder.add(KeyCode.EISU);
        builder.add(KeyCode.MUHENKAN);
        builder.add(KeyCode.HENKAN);
        builder.add(KeyCode.KATAKANA_HIRAGANA);
        builder.add(KeyCode.YEN);
        builder.add(KeyCode.RO);
        builder.add(KeyCode.KANA);

        builder.add(KeyCode.ASSIST);

        builder.add(KeyCode.BRIGHTNESS_DOWN);
        builder.add(KeyCode.BRIGHTNESS_UP);

        // MEDIA_AUDIO_TRACK is the 223rd and last add; a new code must be added before the build
        // call below to be part of KEYS.
        builder.add(KeyCode.MEDIA_AUDIO_TRACK);

        // build runs only after every add has been made, and this is the single assignment of
        // KEYS.
        KEYS = builder.build();
    }
}
