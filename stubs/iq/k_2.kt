/* Stands for kotlinx.coroutines' ChannelResult.Failed: the marker of a failed receive. */
package iq

class k_2
