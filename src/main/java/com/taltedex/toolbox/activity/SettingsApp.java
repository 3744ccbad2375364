package com.taltedex.toolbox.activity;

import androidx.appcompat.app.AppCompatActivity;

public class SettingsApp extends AppCompatActivity {
}
