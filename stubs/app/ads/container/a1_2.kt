/* Stands for the AdColony SDK's JSON object holder (ADCJSON), the JsonWrapper stand-in. */
package app.ads.container

typealias a1_2 = JsonWrapper
