/* Stand-ins for bionic libdl.so / libm.so: the functions the SQLCipher x86_64 library takes from them (version LIBC) jump to glibc. */
.text
.globl shim_log
.type shim_log,@function
shim_log: jmp log@PLT
.symver shim_log,log@LIBC
.section .note.GNU-stack,"",@progbits
