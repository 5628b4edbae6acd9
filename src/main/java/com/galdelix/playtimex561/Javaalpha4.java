package com.galdelix.playtimex561;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen Javaalpha3 opens after its last page.
 */
public class Javaalpha4 extends AppCompatActivity {
}
