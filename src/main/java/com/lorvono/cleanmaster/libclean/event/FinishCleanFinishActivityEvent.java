package com.lorvono.cleanmaster.libclean.event;

/** Posted to close an open clean finish page. */
public class FinishCleanFinishActivityEvent {
}
