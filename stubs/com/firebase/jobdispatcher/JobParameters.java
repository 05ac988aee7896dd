// Stand-in for Firebase JobDispatcher's job parameters (job scheduling is not rebuilt).
package com.firebase.jobdispatcher;

public class JobParameters {
}
