package com.moe.koutlet.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty1

/*
 * MVI helpers of the view models and screens.
 *
 * One-off events travel as batches: a flow of List<E> where each emission is the batch sent at
 * once, and the collecting side gets the events one by one. Screen state is a StateFlow of an
 * immutable data class; a screen observes single properties of it, so a callback runs only when
 * its own property (or pair/triple of properties) changes.
 *
 * Collection follows the owner's lifecycle: it runs while the owner is at least STARTED and is
 * cancelled when it stops, so no view is touched after onStop. Event batches are the exception in
 * when they subscribe: from the call on, and each batch waits until the owner is STARTED.
 */

typealias SharedFlowEvents<T> = MutableSharedFlow<List<T>>

/** An event flow without replay: batches sent while nobody collects are dropped. */
fun <T> SharedFlowEvents(): MutableSharedFlow<List<T>> = MutableSharedFlow()

fun <T> createEventFlow(): MutableSharedFlow<List<T>> = MutableSharedFlow()

fun <T> createEffectFlow(): MutableSharedFlow<List<T>> = MutableSharedFlow()

fun <T> createItemsFlow(): MutableSharedFlow<List<T>> = MutableSharedFlow()

fun <T> createEventChannel(): MutableSharedFlow<List<T>> = MutableSharedFlow()

/** The type argument is the whole batch type, e.g. createMviFlow<List<Intent>>(). */
fun <T> createMviFlow(): MutableSharedFlow<T> = MutableSharedFlow()

fun <T> createEffectsFlow(): MutableSharedFlow<T> = MutableSharedFlow()

/** An event state that starts with no events. */
fun <T> createMviState(): MutableStateFlow<List<T>> = MutableStateFlow(emptyList())

/** The type argument is the list type, e.g. createMutableState<List<Nav>>(); starts empty. */
@Suppress("UNCHECKED_CAST")
fun <T : List<*>> createMutableState(): MutableStateFlow<T> = MutableStateFlow(emptyList<Any?>() as T)

suspend fun <T> MutableSharedFlow<List<T>>.setEvent(vararg values: T) = emit(values.toList())

suspend fun <T> MutableSharedFlow<List<T>>.sendEvents(vararg values: T) = emit(values.toList())

suspend fun <T> MutableSharedFlow<List<T>>.emitEffects(vararg values: T) = emit(values.toList())

@JvmName("emitEffectsOf")
suspend fun <T> emitEffects(flow: MutableSharedFlow<List<T>>, vararg values: T) = flow.emit(values.toList())

suspend fun <T> MutableSharedFlow<List<T>>.emitActions(vararg values: T) = emit(values.toList())

suspend fun <T> MutableSharedFlow<List<T>>.emitUpdates(vararg values: T) = emit(values.toList())

suspend fun <T> MutableSharedFlow<List<T>>.sendIntents(vararg values: T) = emit(values.toList())

/** The state holds the latest batch; a new batch replaces the one before. */
fun <T> MutableStateFlow<List<T>>.addEvents(vararg values: T) {
    value = values.toList()
}

fun <T> MutableLiveData<T>.toEventLiveData(): LiveData<T> = this

/** Runs [block] in the owner's scope each time the owner reaches STARTED, cancelled on stop. */
private fun LifecycleOwner.launchStarted(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED, block) }

// ---- event batches, delivered one event at a time ----

/**
 * Subscribes at once (an event sent before the owner is STARTED, such as one sent from
 * onViewCreated, still reaches it) and hands each batch over once the owner is STARTED.
 */
private fun <T> Flow<List<T>>.collectEach(owner: LifecycleOwner, action: (T) -> Unit): Job =
    owner.lifecycleScope.launch { collect { events -> owner.withStarted { events.forEach(action) } } }

fun <T> Flow<List<T>>.collectEvents(owner: LifecycleOwner, action: (T) -> Unit) = collectEach(owner, action)

fun <T> Flow<List<T>>.observeEvents(owner: LifecycleOwner, action: (T) -> Unit) = collectEach(owner, action)

fun <T> Flow<List<T>>.collectEvent(owner: LifecycleOwner, action: (T) -> Unit) = collectEach(owner, action)

fun <T> Flow<List<T>>.collectEffects(owner: LifecycleOwner, action: (T) -> Unit) = collectEach(owner, action)

fun <T> Flow<List<T>>.collectInLifecycle(owner: LifecycleOwner, action: (T) -> Unit) = collectEach(owner, action)

fun <T> Flow<List<T>>.collectMviFlow(owner: LifecycleOwner, action: (T) -> Unit) = collectEach(owner, action)

@JvmName("collectMviFlowOf")
fun <T> collectMviFlow(flow: Flow<List<T>>, owner: LifecycleOwner, action: (T) -> Unit) = flow.collectEach(owner, action)

fun <T> Flow<List<T>>.observe(owner: LifecycleOwner, action: (T) -> Unit) = collectEach(owner, action)

@JvmName("observeFlowEach")
fun <T> Flow<List<T>>.observeFlow(owner: LifecycleOwner, action: (T) -> Unit) = collectEach(owner, action)

@JvmName("collectFlowEach")
fun <T> Flow<List<T>>.collectFlow(owner: LifecycleOwner, action: (T) -> Unit) = collectEach(owner, action)

// ---- whole values ----

fun <T> Flow<T>.observeFlow(owner: LifecycleOwner, action: (T) -> Unit): Job =
    owner.launchStarted { collect { action(it) } }

fun <T> Flow<T>.collectWithLifecycle(owner: LifecycleOwner, action: (T) -> Unit): Job =
    owner.launchStarted { collect { action(it) } }

fun <T> Flow<T>.collectValue(owner: LifecycleOwner, action: (T) -> Unit): Job =
    owner.launchStarted { collect { action(it) } }

/** A new value cancels the handling of the one before. */
fun <T> collectLatestIn(flow: Flow<T>, owner: LifecycleOwner, action: (T) -> Unit): Job =
    owner.launchStarted { flow.collectLatest { action(it) } }

// ---- one property of a state ----

private fun <T, A> Flow<T>.collectProperty(owner: LifecycleOwner, prop: KProperty1<T, A>, action: (A) -> Unit): Job =
    owner.launchStarted {
        map { StateHolder(prop.get(it)) }.distinctUntilChanged().collect { action(it.value) }
    }

fun <T, A> StateFlow<T>.observeFlow(owner: LifecycleOwner, prop: KProperty1<T, A>, action: (A) -> Unit) =
    collectProperty(owner, prop, action)

/** Without a lifecycle: collects in [scope] until the scope is cancelled. */
fun <T, A> StateFlow<T>.observeFlow(scope: CoroutineScope, prop: KProperty1<T, A>, action: (A) -> Unit): Job =
    scope.launch { map { StateHolder(prop.get(it)) }.distinctUntilChanged().collect { action(it.value) } }

@JvmName("observeFlowOf")
fun <T, A> observeFlow(flow: StateFlow<T>, owner: LifecycleOwner, prop: KProperty1<T, A>, action: (A) -> Unit) =
    flow.collectProperty(owner, prop, action)

fun <T, A> StateFlow<T>.collectState(owner: LifecycleOwner, prop: KProperty1<T, A>, action: (A) -> Unit) =
    collectProperty(owner, prop, action)

fun <T, A> StateFlow<T>.observe(owner: LifecycleOwner, prop: KProperty1<T, A>, onReceived: (A) -> Unit) =
    collectProperty(owner, prop, onReceived)

@JvmName("observeOf")
fun <T, A> observe(flow: StateFlow<T>, owner: LifecycleOwner, prop: KProperty1<T, A>, action: (A) -> Unit) =
    flow.collectProperty(owner, prop, action)

fun <T, A> StateFlow<T>.observeProperty(owner: LifecycleOwner, prop: KProperty1<T, A>, action: (A) -> Unit) =
    collectProperty(owner, prop, action)

@JvmName("observePropertyOf")
fun <T, A> observeProperty(flow: StateFlow<T>, owner: LifecycleOwner, prop: KProperty1<T, A>, action: (A) -> Unit) =
    flow.collectProperty(owner, prop, action)

fun <T, A> StateFlow<T>.collectFlow(owner: LifecycleOwner, prop: KProperty1<T, A>, action: (A) -> Unit) =
    collectProperty(owner, prop, action)

@JvmName("collectFlowOf")
fun <T, A> collectFlow(flow: StateFlow<T>, owner: LifecycleOwner, prop: KProperty1<T, A>, action: (A) -> Unit) =
    flow.collectProperty(owner, prop, action)

fun <T, A> collectFieldIn(flow: StateFlow<T>, owner: LifecycleOwner, prop: KProperty1<T, A>, action: (A) -> Unit) =
    flow.collectProperty(owner, prop, action)

fun <T, A> observeFlowInScope(flow: StateFlow<T>, owner: LifecycleOwner, prop: KProperty1<T, A>, action: (A) -> Unit) =
    flow.collectProperty(owner, prop, action)

fun <T, A> StateFlow<T>.collectMapped(owner: LifecycleOwner, prop: KProperty1<T, A>, action: (A) -> Unit) =
    collectProperty(owner, prop, action)

fun <T, A> StateFlow<T>.observeMvi(owner: LifecycleOwner, prop: KProperty1<T, A>, action: (A) -> Unit) =
    collectProperty(owner, prop, action)

fun <T, A> StateFlow<T>.observeField(owner: LifecycleOwner, prop: KProperty1<T, A>, action: (A) -> Unit) =
    collectProperty(owner, prop, action)

fun <T, A> StateFlow<T>.observeWithLifecycle(owner: LifecycleOwner, prop: KProperty1<T, A>, action: (A) -> Unit) =
    collectProperty(owner, prop, action)

fun <T, A> StateFlow<T>.observeSelected(owner: LifecycleOwner, prop: KProperty1<T, A>, action: (A) -> Unit) =
    collectProperty(owner, prop, action)

fun <T, A> StateFlow<T>.observeMapped(owner: LifecycleOwner, prop: KProperty1<T, A>, action: (A) -> Unit) =
    collectProperty(owner, prop, action)

fun <T, A> StateFlow<T>.observeState(owner: LifecycleOwner, prop: KProperty1<T, A>, action: (A) -> Unit) =
    collectProperty(owner, prop, action)

@JvmName("observeStateOf")
fun <T, A> observeState(flow: StateFlow<T>, owner: LifecycleOwner, prop: KProperty1<T, A>, action: (A) -> Unit) =
    flow.collectProperty(owner, prop, action)

/** Without a lifecycle: collects in [scope] until the scope is cancelled. */
@JvmName("observeStateIn")
fun <T, A> observeState(flow: StateFlow<T>, scope: CoroutineScope, prop: KProperty1<T, A>, action: (A) -> Unit): Job =
    flow.observeFlow(scope, prop, action)

fun <T, A> observeState(data: LiveData<T>, owner: LifecycleOwner, prop: KProperty1<T, A>, action: (A) -> Unit) =
    data.observeState(owner, prop, action)

/** Replaces the state with the reducer's copy of it, atomically. */
fun <T> MutableStateFlow<T>.updateState(reducer: T.() -> T) = setState(reducer)

/** Scope forms: collected in [scope] (e.g. the lifecycleScope block they are called from). */
fun <T, A> observeFlowInScope(flow: StateFlow<T>, scope: CoroutineScope, prop: KProperty1<T, A>, action: (A) -> Unit): Job =
    flow.observeFlow(scope, prop, action)

fun <T, A> StateFlow<T>.observeState(scope: CoroutineScope, prop: KProperty1<T, A>, action: (A) -> Unit): Job =
    observeFlow(scope, prop, action)

fun <T, A> StateFlow<T>.collectState(scope: CoroutineScope, prop: KProperty1<T, A>, action: (A) -> Unit): Job =
    observeFlow(scope, prop, action)

// ---- two or three properties, the callback runs when any of them changes ----

private fun <T, A, B> Flow<T>.collectPair(
    owner: LifecycleOwner, prop1: KProperty1<T, A>, prop2: KProperty1<T, B>, action: (A, B) -> Unit
): Job = owner.launchStarted {
    map { StateTuple2(prop1.get(it), prop2.get(it)) }.distinctUntilChanged().collect { (a, b) -> action(a, b) }
}

private fun <T, A, B, C> Flow<T>.collectTriple(
    owner: LifecycleOwner, prop1: KProperty1<T, A>, prop2: KProperty1<T, B>, prop3: KProperty1<T, C>,
    action: (A, B, C) -> Unit
): Job = owner.launchStarted {
    map { StateTuple3(prop1.get(it), prop2.get(it), prop3.get(it)) }.distinctUntilChanged()
        .collect { (a, b, c) -> action(a, b, c) }
}

fun <T, A, B> StateFlow<T>.observeProperties(
    owner: LifecycleOwner, prop1: KProperty1<T, A>, prop2: KProperty1<T, B>, action: (A, B) -> Unit
) = collectPair(owner, prop1, prop2, action)

fun <T, A, B, C> StateFlow<T>.observeProperties(
    owner: LifecycleOwner, prop1: KProperty1<T, A>, prop2: KProperty1<T, B>, prop3: KProperty1<T, C>,
    action: (A, B, C) -> Unit
) = collectTriple(owner, prop1, prop2, prop3, action)

fun <T, A, B> StateFlow<T>.observeStates(
    owner: LifecycleOwner, prop1: KProperty1<T, A>, prop2: KProperty1<T, B>, action: (A, B) -> Unit
) = collectPair(owner, prop1, prop2, action)

fun <T, A, B> StateFlow<T>.observeFields(
    owner: LifecycleOwner, prop1: KProperty1<T, A>, prop2: KProperty1<T, B>, action: (A, B) -> Unit
) = collectPair(owner, prop1, prop2, action)

fun <T, A, B> StateFlow<T>.observeStatePair(
    owner: LifecycleOwner, prop1: KProperty1<T, A>, prop2: KProperty1<T, B>, action: (A, B) -> Unit
) = collectPair(owner, prop1, prop2, action)

fun <T, A, B, C> StateFlow<T>.collectState(
    owner: LifecycleOwner, prop1: KProperty1<T, A>, prop2: KProperty1<T, B>, prop3: KProperty1<T, C>,
    action: (A, B, C) -> Unit
) = collectTriple(owner, prop1, prop2, prop3, action)

fun <T, A, B, C> collectFieldsIn(
    flow: StateFlow<T>, owner: LifecycleOwner, prop1: KProperty1<T, A>, prop2: KProperty1<T, B>,
    prop3: KProperty1<T, C>, action: (A, B, C) -> Unit
) = flow.collectTriple(owner, prop1, prop2, prop3, action)

/** Wraps a property value, so distinctUntilChanged compares it even when it is null. */
internal data class StateHolder<A>(val value: A)
