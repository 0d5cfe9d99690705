// Stand-in for com.google.firebase.messaging.threads.ThreadPriority of older firebase-messaging (20.x);
// the served 22.0.0 lacks it.
package com.google.firebase.messaging.threads;

public enum ThreadPriority {
    HIGH_SPEED,
    LOW_POWER
}
