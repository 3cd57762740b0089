package com.lorririx.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lorririx.inquistive.R;

import cn.jzvd.JzvdStd;

/**
 * Player with its own layout. It reports B, x and y to an optional listener and ignores fullscreen
 * clicks.
 */
public class JzvdStdMp3 extends JzvdStd {

    public JzvdStdMp3Listener listener;

    public JzvdStdMp3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The superclass runs first, then the listener hears onStart. With no listener set, nothing is
     * reported.
     */
    @Override
    public void B() {
        super.B();
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void r() {
        super.r();
    }

    @Override
    public void x() {
        super.x();
        if (listener != null) {
            listener.onComplete();
        }
    }

    @Override
    public void y() {
        super.y();
        if (listener != null) {
            listener.onError();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.thumb) {
            // When e is 5 or 6, a thumb click calls B0 and skips the superclass handler.
            if (e == 5 || e == 6) {
                B0();
                return;
            }
        }
        if (v.getId() == R.id.fullscreen) {
            // fullscreen clicks are ignored
        } else {
            super.onClick(v);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_standard_mp3;
    }


    @Override
    public void g0() {
        super.g0();
    }

    @Override
    public void h0() {
        super.h0();
    }

    @Override
    public void i0() {
        super.i0();
    }

    /**
     * j0, k0, l0 and m0 each set i1 back to visible after the superclass has run.
     */
    @Override
    public void j0() {
        super.j0();
        i1.setVisibility(View.VISIBLE);
    }

    @Override
    public void k0() {
        super.k0();
        i1.setVisibility(View.VISIBLE);
    }

    @Override
    public void l0() {
        super.l0();
        i1.setVisibility(View.VISIBLE);
    }

    @Override
    public void m0() {
        super.m0();
        i1.setVisibility(View.VISIBLE);
    }

    @Override
    public void n0() {
        super.n0();
    }

    @Override
    public void M(cn.jzvd.a dataSource, int screen) {
        super.M(dataSource, screen);
    }

    /**
     * Each callback fires only after the matching superclass method returns.
     */
    public interface JzvdStdMp3Listener {
        void onStart();

        void onError();

        void onComplete();
    }

    public void setListener(JzvdStdMp3Listener listener) {
        this.listener = listener;
    }

    public JzvdStdMp3Listener getListener() {
        return listener;
    }
}
