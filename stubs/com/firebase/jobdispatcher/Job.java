// Stand-in for Firebase JobDispatcher's job: the service to run and its tag.
package com.firebase.jobdispatcher;

public class Job implements JobParameters {
    final Class<? extends JobService> service;
    private final String tag;

    private Job(Class<? extends JobService> service, String tag) {
        this.service = service;
        this.tag = tag;
    }

    @Override
    public String getTag() {
        return tag;
    }

    public static class Builder {
        private Class<? extends JobService> service;
        private String tag;

        Builder() {
        }

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Job build() {
            return new Job(service, tag);
        }
    }
}
