/*
 * Holds one saved equalizer preset: a name plus five integer band values, kept in a database
 * through LitePal because the class extends LitePalSupport. Callers fill it with the setters and
 * save or query it with the inherited LitePal methods; toString prints every field in one line.
 */
package com.zalrelin.music.equalizer.booster.model;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class EqualizerInfo extends LitePalSupport {
    private int id;

    /**
     * The unique constraint lets the table keep at most one row per name, so a save under a name
     * already stored does not add a second preset.
     */
    @Column(unique = true)
    private String name;

    /**
     * The five values are stored exactly as set; nothing here bounds their range or says which
     * band or slider each one belongs to.
     */
    private int seekBar0;
    private int seekBar1;
    private int seekBar2;
    private int seekBar3;
    private int seekBar4;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSeekBar0() {
        return seekBar0;
    }

    public int getSeekBar1() {
        return seekBar1;
    }

    public int getSeekBar2() {
        return seekBar2;
    }

    public int getSeekBar3() {
        return seekBar3;
    }

    public int getSeekBar4() {
        return seekBar4;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeekBar0(int seekBar0) {
        this.seekBar0 = seekBar0;
    }

    public void setSeekBar1(int seekBar1) {
        this.seekBar1 = seekBar1;
    }

    public void setSeekBar2(int seekBar2) {
        this.seekBar2 = seekBar2;
    }

    public void setSeekBar3(int seekBar3) {
        this.seekBar3 = seekBar3;
    }

    public void setSeekBar4(int seekBar4) {
        this.seekBar4 = seekBar4;
    }

    @Override
    public String toString() {
        return "EqualizerInfo{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", seekBar0=" + seekBar0 +
                ", seekBar1=" + seekBar1 +
                ", seekBar2=" + seekBar2 +
                ", seekBar3=" + seekBar3 +
                ", seekBar4=" + seekBar4 +
                '}';
    }
}
