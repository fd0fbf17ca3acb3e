package com.lorbetec.recoverdeletedmessages.subsriptionWmr.localdatabase

import h2.s_2

abstract class LocalBillingDb : s_2() {

    /**
     * The empty companion lets companion extensions be declared on LocalBillingDb.
     */
    companion object
}
