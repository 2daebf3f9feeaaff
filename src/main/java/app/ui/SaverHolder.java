/*
 * Creates two shared SaverInfo instances once, at class initialization: one from a SaverFactory of
 * kind 2, the other from SaverLambda.DEFAULT.
 */
package app.ui;

import app.runtime.SaverInfo;
import app.saver.SaverFactory;

public abstract class SaverHolder {
    public static final SaverInfo intSaver;
    public static final SaverInfo defaultSaver;

    static {
        SaverFactory factory = new SaverFactory(2);
        intSaver = new SaverInfo(factory);
        defaultSaver = new SaverInfo(SaverLambda.DEFAULT);
    }
}
