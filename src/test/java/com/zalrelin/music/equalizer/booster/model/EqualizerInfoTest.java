package com.zalrelin.music.equalizer.booster.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EqualizerInfoTest {

    private static EqualizerInfo preset(String name, int seekBar0, int seekBar4) {
        EqualizerInfo info = new EqualizerInfo();
        info.setName(name);
        info.setSeekBar0(seekBar0);
        info.setSeekBar1(11);
        info.setSeekBar2(12);
        info.setSeekBar3(13);
        info.setSeekBar4(seekBar4);
        return info;
    }

    @Test
    public void saveGivesAnIdAndFindAllReturnsTheFiveValues() {
        EqualizerInfo rock = preset("Rock", 20, 25);

        assertTrue(rock.save());

        List<EqualizerInfo> all = LitePal.findAll(EqualizerInfo.class);
        assertEquals(1, all.size());
        assertEquals(rock.toString(), all.get(0).toString());
        assertTrue(rock.getId() > 0);
    }

    @Test
    public void aSecondPresetWithAStoredNameIsRefused() {
        assertTrue(preset("Rock", 20, 25).save());
        EqualizerInfo again = preset("Rock", 1, 2);

        assertFalse(again.save());

        assertEquals(0, again.getId());
        assertEquals(1, LitePal.findAll(EqualizerInfo.class).size());
    }
}
