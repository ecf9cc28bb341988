/* Stand-in for TensorFlow Lite's DataType (org.tensorflow:tensorflow-lite-api is not in the build): its constants in their order. */
package org.tensorflow.lite

enum class DataType { FLOAT32, INT32, UINT8, INT64, STRING, BOOL, INT16, INT8 }
