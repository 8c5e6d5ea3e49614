package com.mitatro.haiqu.common.ui;

import android.content.Context;
import android.content.Intent;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.mitatro.haiqu.ui.activity.PrivacyAgreementActivity;
import com.mitatro.haiqu.ui.activity.UserAgreementActivity;

/**
 * A link of the agreement prompt that opens the app's own page for it instead of a browser: the
 * privacy agreement for a url that names privacy, the user agreement for any other.
 */
public class CustomUrlSpan extends URLSpan {
    private final Context context;

    /**
     * The context starts the agreement page, so it must be able to launch activities; an Activity
     * context needs no extra intent flags.
     */
    public CustomUrlSpan(Context context, String url) {
        super(url);
        this.context = context;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Case-sensitive substring test: a url holding "Privacy" but not "privacy" opens the user
        // agreement.
        Class<?> page = getURL().contains("privacy") ? PrivacyAgreementActivity.class : UserAgreementActivity.class;
        context.startActivity(new Intent(context, page));
    }
}
