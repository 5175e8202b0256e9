/*
 * invoke reads the four compass and two north-side card views from a TrickLayout's binding and
 * returns them in a fresh map keyed by seat.
 */
package unnamed;

import com.briteren.android.cards.layout.TrickLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * A layout's deferred computation; the kind byte selects which. Kind 7: a TrickLayout's card view
 * for each seat.
 */
public final class LayoutLambda implements Function0<Object> {
    public final Object target;
    public final byte kind;

    public LayoutLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The kind byte is not consulted: every call treats target as a TrickLayout, so any other
        // target throws ClassCastException.
        TrickLayoutBinding binding = ((TrickLayout) this.target).cardViewHolder;
        // LinkedHashMap keeps the order below, north, east, south, west, then north-west and
        // north-east, for whoever iterates the map; each call builds a new map.
        Map views = new LinkedHashMap<>();
        views.put(ComputerSeatPosition.NORTH, binding.northCardView);
        views.put(ComputerSeatPosition.EAST, binding.eastCardView);
        views.put(ComputerSeatPosition.SOUTH, binding.southCardView);
        views.put(ComputerSeatPosition.WEST, binding.westCardView);
        views.put(ComputerSeatPosition.NORTH_WEST, binding.northWestCardView);
        views.put(ComputerSeatPosition.NORTH_EAST, binding.northEastCardView);
        return views;
    }
}
