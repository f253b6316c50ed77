// Stand-in for Firebase JobDispatcher's job: the service to run.
package com.firebase.jobdispatcher;

public class Job implements JobParameters {
    final Class<? extends JobService> service;

    private Job(Class<? extends JobService> service) {
        this.service = service;
    }

    public static class Builder {
        private Class<? extends JobService> service;

        Builder() {
        }

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        /**
         * Discards the tag, which the library keeps as the job's identifier.
         */
        public Builder setTag(String tag) {
            return this;
        }

        public Job build() {
            return new Job(service);
        }
    }
}
