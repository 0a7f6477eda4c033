// Stand-in for RxLifecycle's RxAppCompatActivity (the served one extends the old support library): the app only
// extends it, so it is a plain AndroidX AppCompatActivity.
package com.trello.rxlifecycle2.components.support;

import androidx.appcompat.app.AppCompatActivity;

public class RxAppCompatActivity extends AppCompatActivity {
}
