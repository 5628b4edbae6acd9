package com.galdelix.playtimex561;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen Javaalpha3 opens when there is no active connected network.
 */
public class Javaalpha6 extends AppCompatActivity {
}
