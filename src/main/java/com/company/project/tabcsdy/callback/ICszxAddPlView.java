/*
 * A single callback with no arguments, so the implementer learns only that the operation
 * succeeded.
 */
package com.company.project.tabcsdy.callback;

public interface ICszxAddPlView {
    void onPlSuccess();
}
