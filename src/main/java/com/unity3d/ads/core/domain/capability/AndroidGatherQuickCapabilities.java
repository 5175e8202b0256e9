/*
 * Builds the Android quick-capabilities message for an initialization request by asking each
 * checker for its capabilities, merging the results and dropping duplicates. invoke returns the
 * value held by the delegate set up in the constructor. buildCapabilities does the merging through
 * the protobuf Kotlin DSL builder and returns the finished message.
 */
package com.unity3d.ads.core.domain.capability;

import com.google.protobuf.kotlin.DslList;

import gatewayprotocol.v1.InitializationRequestOuterClass;
import gatewayprotocol.v1.QuickCapabilitiesKt;

import java.util.ArrayList;
import java.util.List;

import unnamed.CapabilitiesSupplier;
import unnamed.CollectionUtils;
import unnamed.Lazy;
import unnamed.Lazy2;
import unnamed.MutableCollections;

public final class AndroidGatherQuickCapabilities implements GatherQuickCapabilities {

    private final List<CapabilitiesChecker> checkers;
    private final Lazy capabilities$delegate;

    public AndroidGatherQuickCapabilities(List<? extends CapabilitiesChecker> checkers) {
        // The wildcard list is cast to a plain list of checkers and stored as passed, with no copy
        // made here.
        this.checkers = (List<CapabilitiesChecker>) checkers;
        CapabilitiesSupplier gatherQuickCapabilities = new CapabilitiesSupplier(this, (byte) 7);
        capabilities$delegate = new Lazy2(gatherQuickCapabilities);
    }

    public static InitializationRequestOuterClass.QuickCapabilities.Android createCapabilities(AndroidGatherQuickCapabilities this_) {
        return buildCapabilities(this_);
    }

    private final InitializationRequestOuterClass.QuickCapabilities.Android getCapabilities() {
        return (InitializationRequestOuterClass.QuickCapabilities.Android)this.capabilities$delegate.getValue();
    }

    @Override
    public InitializationRequestOuterClass.QuickCapabilities.Android invoke() {
        // Returns the delegate's value instead of building a new message directly.
        return getCapabilities();
    }

    private static final InitializationRequestOuterClass.QuickCapabilities.Android buildCapabilities(AndroidGatherQuickCapabilities this_) {
        QuickCapabilitiesKt quickCapabilitiesKt = QuickCapabilitiesKt.INSTANCE;
        QuickCapabilitiesKt.AndroidKt.Dsl.Companion dslCompanion = QuickCapabilitiesKt.AndroidKt.Dsl.Companion;
        InitializationRequestOuterClass.QuickCapabilities.Android.Builder builder = InitializationRequestOuterClass.QuickCapabilities.Android.newBuilder();
        QuickCapabilitiesKt.AndroidKt.Dsl dsl = dslCompanion._create(builder);
        // The DSL list that addAllCapabilities fills below.
        DslList capabilities = dsl.getCapabilities();
        List<CapabilitiesChecker> checkers = this_.checkers;
        // Results are collected in checker order, and a checker that returns an empty list adds
        // nothing.
        ArrayList destination = new ArrayList<>();
        for (CapabilitiesChecker checker : checkers) {
            MutableCollections.appendAll(checker.invoke(), destination);
        }
        // Capabilities from all checkers, without duplicates
        dsl.addAllCapabilities(capabilities, CollectionUtils.toList(CollectionUtils.distinct(destination)));
        // For example, if one checker yields OKHTTP3 and CRONET and another yields CRONET, the
        // message holds OKHTTP3 and CRONET once each.
        return dsl._build();
    }
}
