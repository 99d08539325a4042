/*
 * Checks that fixed numeric resource ids used in the code still resolve to the right resources.
 * One id's string must equal app_name's text. Two ids must carry the entry names daily_reward_item
 * and secondIconContainer. One must be named letter_tap.
 */
package com.norvarex.rewardmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.animation.AnimationUtils;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The ids the code once wrote as numeric literals: public.xml pins each to its named resource. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceIdsTest {

    @Test
    public void literalIdsResolveToTheirPinnedResources() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals(context.getString(R.string.app_name), context.getString(2131951707));
        assertEquals("daily_reward_item", context.getResources().getResourceEntryName(2131558549));
        assertEquals("secondIconContainer", context.getResources().getResourceEntryName(2131362412));
        assertEquals("letter_tap", context.getResources().getResourceEntryName(2130772021));
        // Loading it also proves that the letter_tap id names an animation resource, not just an
        // entry name.
        assertNotNull(AnimationUtils.loadAnimation(context, 2130772021));
    }
}
