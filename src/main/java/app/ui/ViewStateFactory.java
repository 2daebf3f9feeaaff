/*
 * Ignores the given size, layout direction and density, and wraps the stored delegate afresh each
 * call.
 */
package app.ui;

public final class ViewStateFactory implements s1.i0_2 {
    public final s1.h_2 delegate;

    public ViewStateFactory(s1.h_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final s1.x_2 a(long size, i3.m_2 layoutDirection, i3.c_2 density) {
        return new s1.c0_2(delegate);
    }
}
