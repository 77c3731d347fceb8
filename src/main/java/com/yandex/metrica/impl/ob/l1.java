/*
 * Assembles a subclass of B from a settings object and passes everything to B's constructor. The
 * public four-argument constructor adds a new A0 built from the context. The private constructor
 * builds a Q1 from the session storage, a CounterConfiguration copied from the settings and the
 * settings' userProfileID, and creates the remaining collaborators fresh. The test-visible
 * constructor hands all of these to super, together with the object reporterFactory.a returns for
 * reporterContext.b(), the api key and false.
 */
package com.yandex.metrica.impl.ob;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.yandex.metrica.CounterConfiguration;

class l1 extends B
{

    public l1(Context context, A3 sessionStorage, @NonNull com.yandex.metrica.n_2 counterSettings, T1 reporterContext)
    {
        this(
            context,
            sessionStorage,
            counterSettings,
            reporterContext,
            new A0(context));
    }

    private l1(@NonNull Context context, @NonNull A3 sessionStorage, @NonNull com.yandex.metrica.n_2 counterSettings, @NonNull T1 reporterContext, @NonNull A0 configProvider)
    {
        // The same A0 instance is passed both as configProvider and into the n6_2 constructor, so
        // both hold one shared object.
        this(
            context,
            reporterContext,
            counterSettings,
            new Q1(
                sessionStorage,
                createConfiguration(counterSettings),
                counterSettings.userProfileID),
            configProvider,
            P.g().j()
            , new Mg
            (), new Lg
            (null, null), new S6
            (), new N6
            (), new H6
            (), new F6
            (), new n6_2
                (configProvider));
    }

    /**
     * Copies fields of the settings object into a new CounterConfiguration. statisticsSending and
     * maxReportsInDatabaseCount are applied only when A2.a returns true for them, and the latter
     * is stored directly in the map field c under MAX_REPORTS_IN_DB_COUNT.
     */
    private static CounterConfiguration createConfiguration(com.yandex.metrica.n_2 counterSettings)
    {
        CounterConfiguration counterConfiguration = new CounterConfiguration();
        synchronized (counterConfiguration)
        {
            counterConfiguration.j(counterSettings.apiKey);
            counterConfiguration.s(counterSettings.sessionTimeout);
            counterConfiguration.i(counterSettings.a);
            counterConfiguration.l(counterSettings.b);
            counterConfiguration.h(counterSettings.logs);
            Boolean bool = counterSettings.statisticsSending;
            if (A2.a(bool))
            {
                counterConfiguration.q(bool);
            }
            Integer integer = counterSettings.maxReportsInDatabaseCount;
            if (A2.a(integer))
            {
                counterConfiguration.c.put("MAX_REPORTS_IN_DB_COUNT", integer);
            }

            // apiKey is handed to this configuration twice: through j earlier and through p here.
            counterConfiguration.p(counterSettings.apiKey);

        }
        return counterConfiguration;
    }


    @VisibleForTesting
    public l1(Context context, T1 reporterContext, @NonNull com.yandex.metrica.n_2 counterSettings, Q1 profileCounterConfig, @NonNull A0 configProvider, @NonNull Ol executorSupplier,
                               @NonNull Mg reporterFactory, @NonNull Lg dataRecorder, @NonNull S6 startupStore, @NonNull N6 clientIdentifierStore, @NonNull H6 preferenceStore,
                               @NonNull F6 fileStore, @NonNull n6_2 configStore)
    {
        super(
            context,
            reporterContext,
            profileCounterConfig,
            configProvider,
            executorSupplier,
            reporterFactory.a(
                reporterContext.b(),
                counterSettings.apiKey,
                false),
            dataRecorder,
            startupStore,
            clientIdentifierStore,
            preferenceStore,
            fileStore,
            configStore);
    }
}
