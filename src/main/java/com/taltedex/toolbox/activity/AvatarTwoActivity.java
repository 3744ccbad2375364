package com.taltedex.toolbox.activity;

import androidx.appcompat.app.AppCompatActivity;

public class AvatarTwoActivity extends AppCompatActivity {
}
