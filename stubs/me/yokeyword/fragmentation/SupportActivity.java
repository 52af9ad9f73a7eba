// Stand-in for Fragmentation's SupportActivity (me.yokeyword:fragmentation); the code uses none of
// its own members.
package me.yokeyword.fragmentation;

import android.support.v7.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {
}
