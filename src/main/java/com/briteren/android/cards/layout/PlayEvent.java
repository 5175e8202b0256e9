/*
 * A single-value enum of play events; NONE is the state flow's starting value.
 */
package com.briteren.android.cards.layout;

/**
 * What the play screen's view model last reported; NONE until something happens.
 */
public enum PlayEvent {
    NONE
}
