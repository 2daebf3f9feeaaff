/*
 * Contract for a holder that exposes its data as a flow and applies a transform through a
 * suspending update.
 */
package app.library;

import coroutine.Continuation;

import flow.DataFlow;

import functions.Func2;

public interface DataHolder {

    DataFlow getData();

    Object update(Func2 transform, Continuation continuation);

}
