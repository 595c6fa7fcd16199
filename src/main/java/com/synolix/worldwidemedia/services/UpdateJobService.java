/*
 * Hands each scheduled run to AppStartup.startBackgroundTask and at once reports the job finished,
 * so any refresh work it starts goes on outside the job.
 */
package com.synolix.worldwidemedia.services;

import android.app.job.JobParameters;
import android.app.job.JobService;

import app.serverupdate.AppStartup;

/**
 * Job 123 of CategoriesActivity.scheduleJob: each run starts AppStartup's background refresh,
 * which starts nothing while an earlier one still holds its state.
 */
public class UpdateJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        AppStartup.startBackgroundTask(this);
        // false tells JobScheduler that no work is still pending, so the job ends as soon as the
        // call returns.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // false asks the scheduler not to reschedule a job that was stopped.
        return false;
    }
}
